package com.sylavio.combinatoradix;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class Amir_PermutatorTest {
    @Test
    public void permutationsAreCountedIndexedAndIterated() {
        Amir_Permutator p = new Amir_Permutator();
        p.Initialize(Arrays.asList("a", "b", "c"), 2);
        // Ordered picks of 2 from 3: 3 × 2 = 6.
        assertEquals(6, p.getSize());
        assertEquals(Arrays.asList("a", "b"), p.Get(0));
        assertEquals(4, p.IndexOf(p.Get(4)));
        List<Object> all = new ArrayList<Object>();
        for (Iterator<?> it = p.getIterator(); it.hasNext(); )
            all.add(it.next());
        assertEquals(6, all.size());
        // Six distinct lists: the iterator repeats none.
        assertEquals(6, new java.util.HashSet<Object>(all).size());
    }
}
