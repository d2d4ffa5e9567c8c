/*
 * Filename filter that accepts only names ending in ".asm", case-sensitively.
 */
package AlraRio.Simulator;

import java.io.File;
import java.io.FilenameFilter;

public class AsmSrcFilter implements FilenameFilter{
public boolean accept(File dir, String name){
        return name.endsWith(".asm");
     }
}
