/*
 * File-system helpers built on java.io.File: path checks, canonical parent lookup, directory
 * creation and recursive deletion. createFileWithParents is the main path. It checks whether the
 * path exists, derives the canonical parent, has createDirectory make that parent (optionally
 * removing a plain file that is in the way), then creates the empty file. Failures come back as
 * false or are swallowed rather than thrown.
 */
package com.selvano.android.widget.photo.util;

import android.text.TextUtils;

import java.io.File;

public abstract class FileUtil {

    /**
     * If canonicalization throws, the input is returned unchanged, so a non-empty input still
     * gives back a usable string.
     */
    public static String toCanonicalPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }
        try {
            File file = new File(path);
            path = file.getCanonicalPath();
        } catch (Exception e) {

        }
        return path;
    }

    public static boolean createFile(String filePath) {
        return createFileWithParents(filePath, false);
    }

    public static boolean createFileWithParents(String filePath, boolean overwrite) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        // Any existing entry, even a directory, counts as success, and nothing is created or
        // overwritten.
        if (pathExists(filePath)) {
            return true;
        }
        final String parent = getParentDirPath(filePath);
        // The result of createDirectory is not checked here; a parent that could not be made shows
        // up as a failed createNewFile below, and the method returns false.
        createDirectory(parent, overwrite);
        try {
            File f = new File(filePath);
            return f.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean deleteRecursively(File path) {
        if (!fileExists(path))
            return true;
        if (path.isFile())
            return path.delete();

        boolean result = true;
        File[] children = path.listFiles();
        // Uses & rather than && so every child is still tried after one fails; the result is false
        // if any deletion failed.
        for (int i = 0; i < children.length; i++)
            result &= deleteRecursively(children[i]);

        return result & path.delete();
    }

    public static boolean fileExists(final File file) {
        return null == file ? false : file.exists();
    }

    public static boolean pathExists(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        return fileExists(new File(filePath));
    }

    public static final String getParentPath(final File file) {
        return null == file ? null : file.getParent();
    }

    public static final String getParentDirPath(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }

        String canonicalPath = toCanonicalPath(filePath);
        File file = new File(canonicalPath);
        String parentPath = getParentPath(file);
        return parentPath;
    }

    public static final boolean isExistingDirectory(String filePath) {
        if (!pathExists(filePath)) {
            return false;
        }
        File file = new File(filePath);
        return file.isDirectory();
    }

    public static boolean createDirectory(String dirPath, boolean overwrite) {
        File dir = new File(dirPath);

        // Only a non-directory entry at dirPath blocks creation. With overwrite that entry is
        // deleted recursively; without it the method returns false and leaves it alone.
        if (pathExists(dirPath) && !isExistingDirectory(dirPath)) {
            if (!overwrite) {
                return false;
            }
            deleteRecursively(dir);
        }
        try {
            dir.mkdirs();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reports whether anything exists at the path after mkdirs, which also covers a directory
        // that was already there.
        return fileExists(dir);
    }

}
