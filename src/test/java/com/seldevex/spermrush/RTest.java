/*
 * Checks that every constant in R's nested classes appears in aapt's resource dump with the same
 * id, type and name.
 */
package com.seldevex.spermrush;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start();
        // Reads aapt's whole output first, so each field is matched against the full dump.
        String dump = new String(aapt.getInputStream().readAllBytes());
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Builds the expected dump prefix with the id padded to eight hex digits, e.g.
                // 0x7f020001 com.seldevex.spermrush:drawable/icon: for field icon in class
                // drawable.
                String entry = String.format("0x%08x com.seldevex.spermrush:%s/%s:", field.getInt(null), type.getSimpleName(), field.getName());
                assertTrue(field.getName(), dump.contains(entry));
            }
        }
    }
}
