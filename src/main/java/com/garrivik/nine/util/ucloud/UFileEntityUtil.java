/*
 * Filters for batch uploads: each method returns a new list, in input order, of the files still
 * lacking authorization or still not uploaded.
 */
package com.garrivik.nine.util.ucloud;

import java.util.ArrayList;
import java.util.List;

public class UFileEntityUtil {
    /**
     * A null list throws; an empty one gives an empty list.
     */
    public static List<UFileEntity> getFilesNotAuthorized(List<UFileEntity> files) {
        List<UFileEntity> fileEntities = new ArrayList<>();
        for (UFileEntity file : files) {
            if (file.getAuth() == null) {
                fileEntities.add(file);
            }
        }
        return fileEntities;
    }

    public static List<UFileEntity> getFilesNotUploaded(List<UFileEntity> files) {
        List<UFileEntity> fileEntities = new ArrayList<>();
        for (UFileEntity file : files) {
            if (!file.isUploaded()) {
                fileEntities.add(file);
            }
        }
        return fileEntities;
    }
}
