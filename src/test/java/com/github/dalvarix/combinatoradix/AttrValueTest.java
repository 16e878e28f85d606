package com.github.dalvarix.combinatoradix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.github.dalvarix.combinatoradix.tuple.AttrValue;
import com.github.dalvarix.combinatoradix.utils.Predicate;

import org.junit.Test;

public class AttrValueTest {
    @Test
    public void pairsAreEqualByAttrAndValueNullsIncluded() {
        assertEquals(new AttrValue<String, Integer>("a", 1), new AttrValue<String, Integer>("a", 1));
        assertEquals(new AttrValue<String, Integer>(null, null), new AttrValue<String, Integer>(null, null));
        assertEquals(new AttrValue<String, Integer>(null, 1).hashCode(), new AttrValue<String, Integer>(null, 1).hashCode());
        // A null and a non-null attr or value make the pairs differ.
        assertNotEquals(new AttrValue<String, Integer>("a", null), new AttrValue<String, Integer>("a", 1));
        assertNotEquals(new AttrValue<String, Integer>(null, 1), new AttrValue<String, Integer>("a", 1));
        // A string with the same text is never equal to a pair.
        assertNotEquals(new AttrValue<String, Integer>("a", 1), "(a,1)");
    }

    @SuppressWarnings("unchecked")
    @Test
    public void notNullRejectsOnlyNull() {
        // The empty string passes; only null fails.
        assertTrue(Predicate.NOT_NULL.test(""));
        assertFalse(Predicate.NOT_NULL.test(null));
    }
}
