/*
 * Looks up a mipmap resource id by field name through reflection on R.mipmap, and returns 0 when
 * no such field exists or it cannot be read.
 */
package com.brirovel.agent.util;

import com.brirovel.agent.R;

public class ResourceUtil {
    public static int getResource(String imgName) {
        int mipmapId = 0;
        try {
            mipmapId = R.mipmap.class
                    .getField(imgName)
                    .getInt(imgName);
        } catch (NoSuchFieldException e) {

        } catch (IllegalAccessException e) {

        }
        return mipmapId;
    }
}
