// Stand-in for AndroidUtilCode (com.blankj.utilcode.util, served only with another API): the file helpers the code calls.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtils {

    private FileUtils() {
    }

    public static boolean isFileExists(String filePath) {
        return filePath != null && new File(filePath).exists();
    }

    /**
     * Copies the file, replacing an existing destination and creating its folders. False when the
     * source is not a file, both paths are the same or the copy fails.
     */
    public static boolean copyFile(String srcFilePath, String destFilePath) {
        if (srcFilePath == null || destFilePath == null) return false;
        File src = new File(srcFilePath);
        File dest = new File(destFilePath);
        if (!src.isFile() || src.getAbsolutePath().equals(dest.getAbsolutePath())) return false;
        if (dest.exists() && !dest.delete()) return false;
        File parent = dest.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) return false;
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** True when the file is gone afterwards; a directory is not deleted. */
    public static boolean deleteFile(String filePath) {
        if (filePath == null) return false;
        File file = new File(filePath);
        return !file.exists() || file.isFile() && file.delete();
    }
}
