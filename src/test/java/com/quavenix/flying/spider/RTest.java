/*
 * Checks that each int constant listed in target/R.txt equals the same-named field in R's nested
 * classes, then that R has no int fields beyond those lines.
 */
package com.quavenix.flying.spider;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdInRNamesTheResourceThatAaptGaveIt() throws Exception {
        int checked = 0;
        for (String line : Files.readAllLines(Paths.get("target/R.txt"))) {
            // Lines starting "int[] " also fail this test, so array entries are skipped.
            if (!line.startsWith("int ")) continue;
            // For example, "int id foo 0x7f010000" gives R$id, field foo.
            String[] part = line.split(" ");
            Field field = Class.forName(R.class.getName() + "$" + part[1]).getField(part[2]);
            assertEquals(line, (int) Integer.decode(part[3]), field.getInt(null));
            checked++;
        }
        int fields = 0;
        for (Class<?> type : R.class.getClasses())
            for (Field field : type.getFields())
                if (field.getType() == int.class) fields++;
        // Only int fields are counted, so array fields stay out, matching the skipped lines.
        assertEquals("resources named in R", fields, checked);
    }
}
