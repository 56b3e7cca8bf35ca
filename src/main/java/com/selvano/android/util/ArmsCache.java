/*
 * Keeps a file cache in one directory, with one file per key. Values are stored either as raw
 * bytes or as serialized objects, and may carry a text header that records when they were written
 * and how many seconds they stay valid. Instances are shared through a static map keyed by
 * absolute directory path plus process id. Every write goes through writeBytes, which drops the
 * old file, writes the new one, and then has ACacheManager evict the least recently touched files
 * until the count and byte limits hold. Reads touch the file to refresh its recency, delete it if
 * its header has expired, and strip the header before returning the bytes.
 */
package com.selvano.android.util;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class ArmsCache {
    private ACacheManager cacheManager;
    /**
     * Maps "absolute cache path + _pid" to its ArmsCache, so each directory gets one instance per
     * process.
     */
    private static Map instances = new HashMap();

    public static ArmsCache getInstance(Context ctx) {
        return getNamedInstance(ctx, "ArmsCache");
    }

    public static ArmsCache getNamedInstance(Context ctx, String cacheName) {
        File file = new File(ctx.getCacheDir(), cacheName);
        // Uses a 50,000,000-byte size cap and Integer.MAX_VALUE as the file-count cap, so in
        // practice only the byte limit triggers eviction.
        return getInstanceForDir(file, 50000000L, 2147483647);
    }

    private ArmsCache(File cacheDir, long maxSize, int maxCount) {
        // Throws RuntimeException when the directory is missing and cannot be created, so no
        // instance is built over a missing directory.
        if(!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw new RuntimeException("can\'t make dirs in " + cacheDir.getAbsolutePath());
        } else {
            this.cacheManager = new ACacheManager(cacheDir, maxSize, maxCount);
        }
    }

    public static ArmsCache getInstanceForDir(File cacheDir, long maxSize, int maxCount) {
        // Adding a File to a String uses its toString, which for getAbsoluteFile() is the absolute
        // path, so this lookup key matches the one stored below.
        ArmsCache manager = (ArmsCache) instances.get(cacheDir.getAbsoluteFile() + getPidSuffix());
        if(manager == null) {
            manager = new ArmsCache(cacheDir, maxSize, maxCount);
            instances.put(cacheDir.getAbsolutePath() + getPidSuffix(), manager);
        }

        return manager;
    }

    private static String getPidSuffix() {
        return "_" + android.os.Process.myPid();
    }

    /**
     * Returns null when nothing is stored or the list is empty. Only the first element is checked,
     * and it must be exactly cls, so a list of subclasses of cls throws ClassCastException, as
     * does any stored value that is not a List.
     */
    public ArrayList getList(String key, Class cls) {
        Object obj = this.getObject(key);
        if(obj != null) {
            if(obj instanceof List) {
                ArrayList list = (ArrayList)obj;
                if(list.size() <= 0) {
                    return null;
                } else {
                    Object check = list.get(0);
                    if(check.getClass() == cls) {
                        return list;
                    } else {
                        throw new ClassCastException("Clazz Type error");
                    }
                }
            } else {
                throw new ClassCastException("Value is not ArrayList Type");
            }
        } else {
            return null;
        }
    }

    /**
     * A missing, expired or unreadable entry and any deserialization error all end as null.
     */
    public Object getObject(String key) {
        byte[] data = this.readBytes(key);
        if(data != null) {
            ByteArrayInputStream bis = null;
            ObjectInputStream ois = null;

            try {
                bis = new ByteArrayInputStream(data);
                ois = new ObjectInputStream(bis);
                Object obj = ois.readObject();
                return obj;
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                if(bis != null) {
                    try {
                        bis.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }

                if(ois != null) {
                    try {
                        ois.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }

            }

            return null;
        } else {
            return null;
        }
    }

    /**
     * A saveTime of -1 stores the bytes with no header, so the entry never expires. Any other
     * value, including 0 or a negative one, goes through writeBytesWithExpiry. If serialization
     * fails, the error is printed and nothing is written.
     */
    public void put2(String key, Serializable serializable, int saveTime) {
        ObjectOutputStream oos = null;

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(serializable);
            byte[] data = baos.toByteArray();
            if(saveTime != -1) {
                this.writeBytesWithExpiry(key, data, saveTime);
            } else {
                this.writeBytes(key, data);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                oos.close();
            } catch (IOException ignored) {
                ;
            }

        }

    }

    public void writeBytes(String key, byte[] buffer) {
        // Deleting first subtracts the old file's size and count from the totals, so enforceLimits
        // can add the new file without counting the key twice.
        this.cacheManager.deleteFile(key);
        File file = this.cacheManager.fileFor(key);
        FileOutputStream fos = null;

        try {
            try {
                fos = new FileOutputStream(file);
                fos.write(buffer);
                // The finally block still runs after this return.
                return;
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } finally {
            // The stream is flushed and closed before enforceLimits runs, so getFileSize measures
            // all the bytes written.
            if(fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }

            // Runs in finally, so it follows every write attempt: it evicts older files as needed
            // and records this file as the most recent.
            this.cacheManager.enforceLimits(file);
        }

    }

    public void writeBytesWithExpiry(String key, byte[] bytes, int saveTime) {
        this.writeBytes(key, Utils.addHeader(saveTime, bytes));
    }

    public boolean remove(String key) {
        return this.cacheManager.deleteFile(key);
    }

    /**
     * Touching the file first marks it as most recently used, which shields it from the next
     * eviction. A missing file returns null without creating anything.
     */
    public byte[] readBytes(String key) {
        RandomAccessFile file = null;

        try {
            File cacheFile = this.cacheManager.touchFile(key);
            byte[] buffer = null;
            if(!cacheFile.exists()) {
                return null;
            }

            file = new RandomAccessFile(cacheFile, "r");
            // The expiry check and the header removal both need the full contents, so the whole
            // file is loaded into one array.
            buffer = new byte[(int)file.length()];
            byte[] dsts = null;
            file.read(buffer);
            // An expired entry is deleted on read, which also takes it out of the size and count
            // totals. Data without a header never counts as expired.
            if(Utils.isExpired(buffer)) {
                this.remove(key);
                return null;
            }

            // Data without a valid header is returned unchanged.
            dsts = Utils.decodeBytes(buffer);
            return dsts;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if(file != null) {
                try {
                    file.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }

        }

        return null;
    }

    /**
     * Builds and parses the expiry header. For example, with the clock at 5000 ms and a saveTime
     * of 60, the header is "0000000005000-60 ", which is 17 bytes placed before the payload.
     */
    private abstract static class Utils {
        static byte[] decodeBytes(byte[] data) {
            return stripHeader(data);
        }

        static boolean isExpired(byte[] data) {
            return parseAndCheckExpired(data);
        }

        static byte[] addHeader(int saveTime, byte[] data) {
            return prependHeader(saveTime, data);
        }

        private static byte[] stripHeader(byte[] data) {
            // The first space ends the header, so the payload starts right after it.
            return hasHeader(data)?copyRange(data, indexOfChar(data, ' ') + 1, data.length):data;
        }

        private static byte[] copyRange(byte[] from, int start, int end) {
            int copyLength = end - start;
            // Rejects start > end. If end runs past the source, only the available bytes are
            // copied and the rest of the result stays zero.
            if(copyLength < 0) {
                throw new IllegalArgumentException(start + " > " + end);
            } else {
                byte[] copy = new byte[copyLength];
                System.arraycopy(from, start, copy, 0, Math.min(from.length - start, copyLength));
                return copy;
            }
        }

        // Header: 13-digit timestamp, '-', save time in seconds, then a space
        private static String buildHeader(int saveTime) {
            // Left-padding to 13 digits keeps the dash at index 13, where hasHeader looks for it.
            String timestamp = System.currentTimeMillis() + "";

            while(timestamp.length() < 13) {
                timestamp = "0" + timestamp;
            }

            return timestamp + "-" + saveTime + " ";
        }

        private static String[] splitHeader(byte[] data) {
            // For "0000000005000-60 " this returns {"0000000005000", "60"}: bytes 0 to 12, and
            // bytes 14 up to the first space.
            return hasHeader(data)?new String[]{new String(copyRange(data, 0, 13)), new String(copyRange(data, 14, indexOfChar(data, ' ')))}:null;
        }

        private static boolean hasHeader(byte[] data) {
            // 45 is the ASCII code of '-'. More than 15 bytes allows for 13 digits, the dash, at
            // least one saveTime character and the space, and the space must come after index 14.
            return data != null && data.length > 15 && data[13] == 45 && indexOfChar(data, ' ') > 14;
        }

        private static int indexOfChar(byte[] data, char c) {
            // Returns the index of the first byte equal to c, or -1 if there is none.
            for(int i = 0; i < data.length; ++i) {
                if(data[i] == c) {
                    return i;
                }
            }

            return -1;
        }

        private static boolean parseAndCheckExpired(byte[] data) {
            String[] values = splitHeader(data);
            if(values != null && values.length == 2) {
                String startTime;
                for(startTime = values[0]; startTime.startsWith("0"); startTime = startTime.substring(1, startTime.length())) {
                    ;
                }

                long startTime1 = Long.valueOf(startTime).longValue();
                long saveTimeSeconds = Long.valueOf(values[1]).longValue();
                long nowTime = System.currentTimeMillis();
                // Example: an entry written at 5000 ms with saveTime 60 expires once now passes
                // 65000, and at exactly 65000 it is still valid. A malformed number throws
                // NumberFormatException, which readBytes catches and turns into null.
                if(nowTime > startTime1 + saveTimeSeconds * 1000L) {
                    return true;
                }
            }

            // Data without a header is never treated as expired.
            return false;
        }

        private static byte[] prependHeader(int saveTime, byte[] data) {
            // The header holds only digits, '-' and a space, so each character is one byte and the
            // fixed index 13 lines up with the dash.
            byte[] header = buildHeader(saveTime).getBytes();
            byte[] integrateBytes = new byte[header.length + data.length];
            System.arraycopy(header, 0, integrateBytes, 0, header.length);
            System.arraycopy(data, 0, integrateBytes, header.length, data.length);
            return integrateBytes;
        }
    }

    /**
     * Tracks how many files and bytes the cache holds, and evicts by the last-access times kept in
     * fileTimes. The totals are atomics and the map is synchronized because the startup scan
     * thread writes them while callers may already be reading and writing.
     */
    public class ACacheManager {
        protected File cacheDir;
        private final AtomicLong totalSize;
        private final AtomicInteger totalCount;
        private final long maxSize;
        private final int maxCount;
        /**
         * Maps each cached File to its last-access time in millis. Only files in this map can be
         * evicted, and deleteFile changes the totals only for files found here.
         */
        private final Map fileTimes;

         private ACacheManager(File cacheDir, long maxSize, int maxCount) {
            this.fileTimes = Collections.synchronizedMap(new HashMap());
            this.cacheDir = cacheDir;
            this.maxSize = maxSize;
            this.maxCount = maxCount;
            this.totalSize = new AtomicLong();
            this.totalCount = new AtomicInteger();
            // The scan runs on its own thread. Totals start at zero and the scan adds its sums to
            // them when it ends.
            this.scanExistingFiles();
        }

        private void scanExistingFiles() {
            Thread scanThread = new Thread(new Runnable() {
                public void run() {
                    int size = 0;
                    int count = 0;
                    File[] files = ACacheManager.this.cacheDir.listFiles();
                    if(files != null) {
                        File[] fileList = files;
                        int length = files.length;

                        for(int index = 0; index < length; ++index) {
                            File file = fileList[index];
                            // Sums are kept in local variables and added to the atomics once at
                            // the end, so the totals never show a partly finished scan.
                            size = (int)((long)size + ACacheManager.this.getFileSize(file));
                            ++count;
                            // Starts access times from lastModified, which touchFile and
                            // enforceLimits also set, so recency carries over to later instances
                            // over the same directory.
                            ACacheManager.this.fileTimes.put(file, Long.valueOf(file.lastModified()));
                        }

                        ACacheManager.this.totalSize.addAndGet((long)size);
                        ACacheManager.this.totalCount.addAndGet(count);
                    }

                }
            });
            scanThread.start();
        }

        private long getFileSize(File file) {
            return file.length();
        }

        private File touchFile(String key) {
            // Only an existing file is touched; a missing key leaves fileTimes unchanged.
            File file = this.fileFor(key);
            Long now = Long.valueOf(System.currentTimeMillis());
            if(file.exists()) {
                file.setLastModified(now.longValue());
                this.fileTimes.put(file, now);
            }
            return file;
        }

        private File fileFor(String key) {
            // The file name is the key's hashCode in decimal, which may be negative.
            return new File(this.cacheDir, key.hashCode() + "");
        }

        private void enforceLimits(File file) {
            int count = this.totalCount.get();
            // Makes room for one more file by evicting the oldest until count + 1 fits. Each pass
            // lowers the count by one, even when nothing was tracked and evictOldest returned 0.
            while(count + 1 > this.maxCount) {
                long evictedSize = this.evictOldest();
                this.totalSize.addAndGet(-evictedSize);
                count = this.totalCount.addAndGet(-1);
            }

            this.totalCount.addAndGet(1);
            // This file goes into fileTimes only at the end, after writeBytes removed its old
            // entry, so the loops here evict other files.
            long fileSize = this.getFileSize(file);
            long size = this.totalSize.get();

            // Example: with maxSize 100, a total of 90 and a new 30-byte file, 120 > 100, so the
            // oldest file (20 bytes) is evicted. That leaves 70 + 30 = 100, which is not over the
            // limit, so the loop stops. A file larger than maxSize empties the map and is still
            // added.
            while(size + fileSize > this.maxSize && !this.fileTimes.isEmpty()) {
                long evictedSize = this.evictOldest();
                this.totalSize.addAndGet(-evictedSize);
                size = this.totalSize.get();
            }

            this.totalSize.addAndGet(fileSize);
            Long now = Long.valueOf(System.currentTimeMillis());
            file.setLastModified(now.longValue());
            this.fileTimes.put(file, now);
        }

        private boolean deleteFile(String key) {
            File file = this.fileFor(key);
            // The size is read before deletion, because a deleted file reports a length of 0.
            long size = this.getFileSize(file);
            boolean deleted = file.delete();
            // The totals change only when the file was both deleted and present in fileTimes.
            if(deleted && this.fileTimes.remove(file) != null) {
                this.totalSize.addAndGet(-size);
                this.totalCount.addAndGet(-1);
            }
            return deleted;
        }

        /**
         * Returns the bytes of the file it chose, read before deletion. The map entry is dropped
         * only if the file is gone afterwards. Returns 0 when nothing is tracked.
         */
        private long evictOldest() {
            if(this.fileTimes.isEmpty()) {
                return 0L;
            } else {
                File leastRecentlyUsed = null;
                Long leastRecentlyUsedTime = null;
                Set entries = this.fileTimes.entrySet();
                // Iterating a view of a synchronizedMap must hold the map's lock, or concurrent
                // puts from touchFile or the scan thread could break the iteration.
                synchronized(this.fileTimes) {
                    Iterator iterator = entries.iterator();

                    while(iterator.hasNext()) {
                        Entry entry = (Entry)iterator.next();
                        if(leastRecentlyUsed == null) {
                            leastRecentlyUsed = (File)entry.getKey();
                            leastRecentlyUsedTime = (Long)entry.getValue();
                        } else {
                            Long entryUsedTime = (Long)entry.getValue();
                            // The comparison is strictly smaller, so among equal times the first
                            // entry iterated is chosen.
                            if(entryUsedTime < leastRecentlyUsedTime) {
                                leastRecentlyUsed = (File)entry.getKey();
                                leastRecentlyUsedTime = entryUsedTime;
                            }
                        }
                    }
                }

                long size = this.getFileSize(leastRecentlyUsed);
                if(leastRecentlyUsed.delete() || !leastRecentlyUsed.exists()) {
                    this.fileTimes.remove(leastRecentlyUsed);
                }

                return size;
            }
        }
    }
}
