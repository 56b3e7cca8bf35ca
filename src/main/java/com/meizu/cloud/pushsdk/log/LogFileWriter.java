/*
 * Appends batches of log lines to one text file per day under the app's external files directory,
 * and keeps only a limited number of such files. A caller must call isReady first, because isReady
 * resolves and caches the directory. writeAll then opens the day's file in append mode, writes
 * each line with CRLF endings, and closes the file. Old files are pruned only when a new daily
 * file is created.
 */
package com.meizu.cloud.pushsdk.log;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class LogFileWriter {
    /**
     * Cached log directory path; it stays null until resolveLogDir succeeds, and openWriter
     * refuses to run without it.
     */
    private String directory;
    private Context context;
    /**
     * Number of newest log files to keep; pruneOldLogs clamps a negative value to 0.
     */
    private int maxFiles;
    /**
     * Writer that is open only for the duration of one writeAll call.
     */
    private BufferedWriter writer;
    private String dirName;

    public static final class FileModifiedComparator
            implements Comparator<File> {
        public FileModifiedComparator() {
        }

        /**
         * Orders files by last-modified time, newest first.
         */
        public int compareByModified(File a, File b) {
            long aLast = a.lastModified();
            long bLast = b.lastModified();
            // For a = 2000 ms and b = 1000 ms, the difference is 1000, and Long.compare(0, 1000)
            // is -1, so the newer file a sorts first.
            return Long.compare(0, aLast - bLast);
        }

        @Override
        public int compare(File a, File b) {
            return compareByModified(a, b);
        }
    }

    public LogFileWriter(Context context, int maxFiles, String dirName) {
        // Stores the application context rather than the caller's context, so the writer does not
        // keep an Activity alive.
        this.context = context.getApplicationContext();
        this.maxFiles = maxFiles;
        this.dirName = dirName;
    }

    private void closeWriter() {
        try {
            if (writer == null) return;
            writer.flush();
            writer.close();
            // Clearing the field makes later writeLine calls do nothing until openWriter runs
            // again.
            writer = null;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void openWriter() throws IOException {
        // Fails fast when resolveLogDir has not yet set the directory; the resulting IOException
        // makes writeAll return false.
        if (TextUtils.isEmpty(directory)) {
            throw new IOException("create " + directory + " failed");
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The file name is today's date, so all writes on the same day append to one file, for
        // example a name ending in ".log.txt" with a yyyy-MM-dd prefix.
        String fileName = sdf.format(new Date());
        File loggingFile = new File(directory, fileName + ".log.txt");
        if (!loggingFile.exists()) {
            if (!loggingFile.createNewFile()) {
                StringBuilder builder = new StringBuilder();
                builder.append("create new file ").append(fileName).append(" failed");
            } else {
                // Pruning runs only when today's file was just created, so the count check happens
                // at most about once per day.
                pruneOldLogs(directory);
            }
        }
        writer = new BufferedWriter(new FileWriter(loggingFile, true));
    }

    /**
     * Returns the cached directory when one is set. Otherwise it needs mounted external storage
     * and creates <external files>/Logs/<dirName> if it is missing. It returns null on any
     * failure, and that is what isReady reports as false.
     */
    private String resolveLogDir() {
        if (!TextUtils.isEmpty(directory)) return directory;
        String state = Environment.getExternalStorageState();
        if (!Objects.equals(state, Environment.MEDIA_MOUNTED)) return null;
        File dir = context.getExternalFilesDir("Logs");
        if (dir == null) {
            return null;
        }
        String loggingDirPath = dir.getPath();
        if (TextUtils.isEmpty(loggingDirPath)) {
            return null;
        }
        File loggingDir = new File(loggingDirPath, dirName);
        if (!loggingDir.exists() && !loggingDir.mkdirs()) {
            return null;
        }
        directory = loggingDir.getPath();
        return directory;
    }

    private void pruneOldLogs(String dir) {
        if (maxFiles < 0) {
            maxFiles = 0;
        }
        File d = new File(dir);
        FilenameFilter ff = new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.endsWith(".log.txt");
            }
        };
        File[] files = d.listFiles(ff);
        // Nothing is deleted when the listing fails or there are no more files than maxFiles. For
        // example, with maxFiles 7 and 9 files, the two oldest files (indexes 7 and 8 after
        // sorting) are deleted.
        if (files == null || files.length <= maxFiles) return;
        // Newest first; everything after the newest maxFiles is removed.
        Arrays.sort(files, new FileModifiedComparator());
        for (int i = maxFiles; i < files.length; i++) {
            files[i].delete();
        }
    }

    private void writeLine(String logInfo) throws IOException {
        if (writer != null) {
            writer.write(logInfo);
            writer.write("\r\n");
        }
    }

    /**
     * Returns false for a null or empty list and for any exception. The finally block always
     * closes the writer, so a failed batch never leaves the file open.
     */
    public boolean writeAll(List<String> logInfos) {
        if (logInfos == null || logInfos.size() == 0) {
            return false;
        }
        try {
            openWriter();
            for (String line : logInfos) {
                writeLine(line);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        } finally {
            closeWriter();
        }
        return true;
    }

    /**
     * Resolves and caches the log directory as a side effect; the result is true only when a
     * usable directory exists.
     */
    public boolean isReady() {
        String ld = resolveLogDir();
        if (ld == null)
            return false;
        return true;
    }
}
