/*
 * Logging facade that appends messages to GSK.log at the root of external storage when it is
 * mounted, and also sends warn and error messages to the Android log under one fixed tag. Each
 * public method prefixes the tag with the calling thread's name and hands off to write, which
 * opens the shared static PrintStream on first use through init. The stream and the initialized
 * flag are shared state. When the stream is missing or reports an error, write clears the flag so
 * the next call tries to open the file again.
 */
package com.dranomex.gsk.core.util;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Date;

public class LogUtil {
    /**
     * All four flags are compile-time true, so every level is logged. Setting one false turns that
     * level off for every output it feeds.
     */
    public static final boolean DEBUG_ENABLED = true; // 是否打印DEBUG级别的日志
    public static final boolean INFO_ENABLED = true; // 是否打印INFO级别的日志
    public static final boolean WARN_ENABLED = true; // 是否打印WARN级别的日志
    public static final boolean ERROR_ENABLED = true; // 是否打印ERROR级别的日志

    static final int LEVEL_DEBUG = 0x1; // 定义DEBUG级别的常量
    static final int LEVEL_INFO = 0x2; // 定义INFO级别的常量
    static final int LEVEL_WARN = 0x4; // 定义WARN级别的常量
    static final int LEVEL_ERROR = 0x8; // 定义ERROR级别的常量
    static final int LEVEL_ASSERT = 0x10;
    static final int LEVEL_FILE = 0x2;

    static final String LOG_FILE_NAME = "GSK.log"; // 存储到文件中的log文件名

    /**
     * 日志打印格式，参数分别为：日期、时间、级别、TAG、内容
     */
    static final String LOG_FORMAT = "[%tF %tT][%s][%s]%s";

    static PrintStream printStream; // 用于写入日志文件的

    static final String CLASS_NAME = LogUtil.class.getName();

    static boolean initialized = false;

    private static final String TAG = "GSK"; // 用于打印的TAG

    /**
     * 打印debug级别的日志
     */
    public static void d(String tag, String msg) {
        if (DEBUG_ENABLED) {
            // Debug messages go to the file only, not to the Android log. Example: tag "Net" on
            // the main thread is written as "main:Net".
            write("D", Thread.currentThread().getName() + ":" + tag, msg, null);
        }
    }

    /**
     * 打印debug级别的日志
     */
    public static void d(String tag, String msg, Throwable tx) {
        if (DEBUG_ENABLED) {
            write("D", Thread.currentThread().getName() + ":" + tag, msg, tx);
        }
    }

    /**
     * 打印error级别的日志
     */
    public static void e(String tag, String msg) {
        if (ERROR_ENABLED) {
            String logTag = Thread.currentThread().getName() + ":" + tag;
            // Error messages go to the Android log under the fixed tag, with the thread-prefixed
            // tag in the text, and then to the file.
            Log.e(TAG, logTag + " : " + msg);
            write("E", logTag, msg, null);// 写入log文件
        }
    }

    /**
     * 打印error级别的日志
     */
    public static void e(String tag, String msg, Throwable tx) {
        if (ERROR_ENABLED) {
            String logTag = Thread.currentThread().getName() + ":" + tag;
            Log.e(TAG, logTag + " : " + msg, tx);
            write("E", logTag, msg, tx);// 写入log文件
        }
    }

    /**
     * 返回SD卡的根路径
     */
    public static File getSDRootFile() {
        File file = null;
        if (isSdCardAvailable()) {
            // Null when external storage is not mounted, which makes init skip opening a file.
            file = Environment.getExternalStorageDirectory(); // 获取外存目录
        }
        return file;
    }

    /**
     * 打印info级别的日志
     */
    public static void i(String tag, String msg) {
        if (INFO_ENABLED) {
            write("I", Thread.currentThread().getName() + ":" + tag, msg, null);
        }
    }

    /**
     * 打印info级别的日志
     */
    public static void i(String tag, String msg, Throwable tx) {
        if (INFO_ENABLED) {
            write("I", Thread.currentThread().getName() + ":" + tag, msg, tx);
        }
    }

    public static synchronized void init() {
        if (!initialized) {
            try {
                // Any failure, or storage that is not mounted, leaves initialized false, so the
                // next write tries again.
                File f = getSDRootFile();
                if (f != null) {
                    f = new File(f, LOG_FILE_NAME);
                    f.createNewFile();
                    // A stream left from an earlier attempt is closed before the new one replaces
                    // it.
                    if (printStream != null) {
                        printStream.close();
                    }
                    // Opened in append mode so earlier logs are kept, with auto-flush so each
                    // println reaches the file.
                    printStream = new PrintStream(new FileOutputStream(f, true),
                            true);
                    initialized = true;
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 检测sdcard是否可用
     */
    public static boolean isSdCardAvailable() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    /**
     * 打印warn级别的日志
     */
    public static void w(String tag, String msg) {
        if (WARN_ENABLED) {
            String logTag = Thread.currentThread().getName() + ":" + tag;
            Log.w(TAG, logTag + " : " + msg);
            write("W", logTag, msg, null);
        }
    }

    /**
     * 打印warn级别的日志
     */
    public static void w(String tag, String msg, Throwable tx) {
        if (WARN_ENABLED) {
            String logTag = Thread.currentThread().getName() + ":" + tag;
            Log.w(TAG, logTag + " : " + msg, tx);
            write("W", logTag, msg, tx);
        }
    }

    private static void write(String level, String tag, String msg, Throwable e) {

        if (!initialized) {
            init();
        }

        // checkError reports any earlier write failure. Dropping the flag makes init run again on
        // the next call, and this message is not written.
        if (printStream == null || printStream.checkError()) {
            initialized = false;
        } else {
            final Date date = new Date(); // 当前日期时间

            // The date is passed twice because each %t conversion takes its own argument: %tF
            // prints it as year-month-day and %tT as hour:minute:second. The result is a line such
            // as [date time][E][main:Net]text.
            printStream.printf(LOG_FORMAT, date, date, level, tag, msg);
            printStream.println();

            if (e != null) {
                e.printStackTrace(printStream);
                printStream.println();
            }
        }
    }

    /**
     * 析构方法，释放资源
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();

        // Closes the shared static stream when any instance is finalized.
        if (printStream != null) {
            printStream.close();
        }
    }
}
