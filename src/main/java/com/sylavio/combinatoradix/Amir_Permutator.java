package com.sylavio.combinatoradix;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.github.dakusui.combinatoradix.Permutator;

import java.util.Iterator;
import java.util.List;
import java.util.Spliterator;

/**
 * Wraps a combinatoradix Permutator so it can be used from B4A. Initialize must run first, because
 * every other member reads the wrapped object.
 */
@BA.ShortName("Amir_Permutator")
@BA.Author("ExampleDeveloper")
@BA.Version(1.0f)
public class Amir_Permutator extends AbsObjectWrapper<Permutator> {

    public void Initialize(List listToPermute,int numberOfChosenElements) {
        setObject(new Permutator<>(listToPermute,numberOfChosenElements));
    }

    public List Get(long index) {
        return getObject().get(index);
    }
    public long IndexOf(List permutation) {
        return getObject().indexOf(permutation);
    }
    public long getSize() {
        return getObject().size();
    }

    public Iterator getIterator() {
        return getObject().iterator();
    }
    public Spliterator getSpliterator() {
        return getObject().spliterator();
    }
}
