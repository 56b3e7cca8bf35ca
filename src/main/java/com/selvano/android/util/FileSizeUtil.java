/*
 * Measures a file, or the recursive total of a directory tree, and converts the byte count to B,
 * KB, MB or GB. It also reads an image's dimensions without decoding its pixels and checks whether
 * a string is all digits. getFileSize picks getFolderSize or getSingleFileSize by path type, and
 * the folder walk recurses down to single files. convertSize then turns the byte count into the
 * unit chosen by sizeType.
 */
package com.selvano.android.util;

import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class FileSizeUtil {

	private static DecimalFormat df=new DecimalFormat("0.00");

	/**
	 * 计算文件大小
	 */
	private static double convertSize(long length, int sizeType) {
        // Each unit is 1024 of the one below, and sizeType 1 to 4 picks B, KB, MB or GB; any other
        // value gives 0. The quotient is formatted to two decimals with US symbols, so the decimal
        // point is always '.' for Double.valueOf. For example, 1,500,000 bytes as MB is 1.430511…,
        // which formats to "1.43" and parses back to 1.43. Values below 1 format without a leading
        // zero, such as ".50", which Double.valueOf still accepts.
        NumberFormat ddf1= new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
        double result = 0;
        switch (sizeType)
        {
            case 1:
                result = Double.valueOf(ddf1.format((double)length)).doubleValue(); // B
                break;
            case 2:
                result = Double.valueOf(ddf1.format((double) length / 1024)).doubleValue(); //KB
                break;
            case 3:
                result = Double.valueOf(ddf1.format((double) length / (1024 * 1024))).doubleValue(); // MB
                break;
            case 4:
                result = Double.valueOf(ddf1.format((double) length / (1024 * 1024 * 1024))).doubleValue(); //GB
                break;
            default:
                break;
        }
        return result;
    }

	public static BitmapFactory.Options getImageBounds(String imageuri){
		BitmapFactory.Options anserOptions = new BitmapFactory.Options();
		// With inJustDecodeBounds set, only the image header is read. decodeFile returns no bitmap
		// but fills outWidth, outHeight and outMimeType on the options the caller receives.
		anserOptions.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imageuri, anserOptions);
		return anserOptions;
	}


	/**
	 * 获取指定文件大小
	 * @param filePath 文件路径
	 */
	public static double getFileSize(String filePath,int sizeType) {
		File file = new File(filePath);
		long size = 0;
        // Any exception while measuring is printed and leaves size at 0, so a failure comes back
        // as 0 in the chosen unit rather than as a thrown error.
        try {
            if (file.isDirectory()) {
                size = getFolderSize(file);
            } else {
                size = getSingleFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("获取失败!").append(e.getMessage());
        }

		return convertSize(size, sizeType);
	}

	/**
	 * 获取单个文件的大小
	 */
	private static long getSingleFileSize(File f) throws IOException {
		long size = 0;
		if (f.exists()) {
			FileInputStream fis = null;
			fis = new FileInputStream(f);
			try {
				// The file length is used here as the size of the whole file.
				size = f.length();
			} finally {
				fis.close();
			}
		} else {
			// A path that does not exist is created as an empty file and counts as 0 bytes.
			f.createNewFile();
		}
		return size;
	}

	/**
	 * 获取指定目录内所有文件大小和
	 */
	private static long getFolderSize(File file) throws IOException {
		long size = 0;
		File[] fileList = file.listFiles();
		// Nested directories add their own recursive totals, and plain files add their length.
		for (int i = 0; i < fileList.length; i++) {
			if (fileList[i].isDirectory()) {
				size = size + getFolderSize(fileList[i]);
			} else {
				size = size + getSingleFileSize(fileList[i]);
			}
		}
		return size;
	}

	public static boolean isNumeric(String str){
		// The * quantifier accepts the empty string, so isNumeric("") is true. Signs, spaces and
		// decimal points make it false, as with "-3" or "1.5".
		Pattern pattern = Pattern.compile("[0-9]*");
		return pattern.matcher(str).matches();
	}

	/** Same as isNumeric. */
	public static boolean isNumber(String str){
		return isNumeric(str);
	}
}
