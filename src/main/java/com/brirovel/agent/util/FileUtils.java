/*
 * Copies an input stream into a file in 8 KB chunks, creating missing parent directories first.
 * Both streams are closed in the finally block, whether or not the copy succeeds.
 */
package com.brirovel.agent.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * 把输入流写入文件，必要时创建目录；写完关闭两个流
     */
    public static void writeFile(InputStream in, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
        } finally {
            if (out != null) {
                out.close();
            }
            // The caller's stream is closed here as well, so it cannot be read again after this
            // call.
            in.close();
        }
    }
}
