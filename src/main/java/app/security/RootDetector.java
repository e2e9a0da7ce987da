/*
 * Splits PATH on the platform separator and checks each folder for a file named su, stopping at
 * the first hit; an unset PATH answers false.
 */
package app.security;

import java.io.File;

public class RootDetector {
    /**
     * Whether an su binary lies in one of the PATH's folders.
     */
    public static boolean hasSuBinary() {
        String path = System.getenv("PATH");
        if (path == null) {
            return false;
        }
        for (String dir : path.split(File.pathSeparator)) {
            if (new File(dir, "su").exists()) {
                return true;
            }
        }
        return false;
    }
}
