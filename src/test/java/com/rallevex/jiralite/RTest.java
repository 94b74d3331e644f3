/*
 * Checks each public id field of both R classes against an aapt dump of the packaged resource
 * table.
 */
package com.rallevex.jiralite;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdInBothRClassesNamesItsResourceInTheTable() throws Exception {
        // Error output is merged into the same stream, so the dump also holds aapt's messages.
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/resources.ap_").redirectErrorStream(true).start();
        String dump = new String(aapt.getInputStream().readAllBytes());
        for (Class<?> r : new Class<?>[] {R.class, com.qualario.jiralite.R.class}) {
            for (Class<?> type : r.getDeclaredClasses()) {
                for (Field field : type.getFields()) {
                    // Ids print as eight hex digits, so 255 gives 0x000000ff. Both R classes are
                    // matched under one package name.
                    String entry = String.format("0x%08x com.rallevex.jiralite:%s/%s:", field.getInt(null), type.getSimpleName(), field.getName());
                    assertTrue(r.getName() + ": " + entry, dump.contains(entry));
                }
            }
        }
    }
}
