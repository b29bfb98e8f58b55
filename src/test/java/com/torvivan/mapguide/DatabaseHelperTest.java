/*
 * Checks getCategories against the database bundled in the assets: type 2 returns its categories
 * in table order, and an unknown type returns an empty list.
 */
package com.torvivan.mapguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

    @Test
    public void categoriesOfATypeInTableOrder() {
        assertEquals(Arrays.asList("hospital", "pharmacy", "doctor"), db.getCategories(2));
    }

    @Test
    public void typeWithNoRowsGivesEmptyList() {
        assertTrue(db.getCategories(99).isEmpty());
    }
}
