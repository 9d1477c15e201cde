/*
 * Stateless helpers that start call and browser intents, read a stream into text, resolve a host
 * to an IP, read the app version and check connectivity. Others validate dates, emails and phone
 * numbers and turn URLs inside text into clickable spans. getMatcher holds the one URL pattern
 * that both setUrlTextStyle and urlMatching use.
 */
package com.dranomex.gsk.ui.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 网络相关处理的工具类
 */

public class NetworkUtil {

    /**
     * Called to use telephone
     */
    public static void callPhone(Context context, String number) {
        // ACTION_CALL dials at once and needs the CALL_PHONE permission at run time. number goes
        // into the tel: URI without any check or encoding.
        Intent phoneIntent = new Intent("android.intent.action.CALL",
                Uri.parse("tel:" + number));
        context.startActivity(phoneIntent);

    }

    /**
     * 转换返回值
     */
    public static String convertStreamToString(InputStream is) {
        // Decodes with the platform default charset, and every line, the last included, gets a
        // trailing newline. An IOException stops reading and returns the text read so far, and the
        // stream is closed in every case.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return  sb.toString();
    }

    private static Matcher getMatcher(String text) {
        // Matches either a scheme followed by four digit groups, or a host with an optional scheme
        // and a final label of 2 to 4 letters. An optional port and path may follow, and each (.)
        // accepts any single character between digit groups.
        Pattern patten = Pattern.compile("((((http[s]{0,1}|ftp)://)([0-9]+(.)[0-9]+(.)[0-9]+(.)[0-9]+))|(((http[s]{0,1}|ftp)://)?([a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4}))))(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?");
        return patten.matcher(text);
    }

    private static boolean getRegexpString(String resourceString){
        String regexp = "[0-9]+(.)[0-9]+(.)[0-9]+(.)[0-9]+";
        Pattern p = Pattern.compile(regexp);
        Matcher m = p.matcher(resourceString);
        return m.find();
    }

    public static String getServerIP(String url){
        String ip = null;
        try {
            // A string that contains four digit groups anywhere is returned unchanged, and
            // anything else goes to a DNS lookup. That lookup blocks on the network, so it must
            // not run on the main thread. An unknown host yields null.
            if(!getRegexpString(url)){
                InetAddress inetAddress = InetAddress.getByName(url);
                ip = inetAddress.getHostAddress();//获得ip地址
            }else if(getRegexpString(url)){
                ip = url;
            }
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        return ip;
    }

    /**
     * 获取应用的版本号
     * @param context
     * @return
     */
    public static String getVersionName(Context context) {
        String version = null;
        PackageInfo packageInfo = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo != null)
            version = packageInfo.versionName;
        return version;
    }

    public static boolean hasContent(String value, String text) {
        return text != null && text.contains(value);
    }

    /**
     * 获取MD5值
     * @param regex
     * @param text
     * @return
     */
    public static String hasMd5(String regex, String text) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        String md5 = null;
        if (matcher.find()) {
            String s = matcher.group();
            // Takes the text between the first colon-quote and the last quote-comma of the match,
            // so "md5":"abc", yields abc. A match without both markers makes substring throw.
            md5 = s.substring(s.indexOf(":\"") + 2, s.lastIndexOf("\","));
        }
        return md5;
    }

    public static boolean isAvailable(Context context) {
        boolean result = false;
        ConnectivityManager mConnectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mConnectivityManager.getActiveNetworkInfo() != null) {
            result = mConnectivityManager.getActiveNetworkInfo().isAvailable();
        }
        return result;
    }

    public static boolean isDate(String str) {
        Pattern dates = Pattern.compile("([0-9][0-9][0-9][0-9])-([0-9][0-9])-([0-9][0-9])");
        Matcher matcher = dates.matcher(str);
        // The whole string must be four digits, a hyphen, two digits, a hyphen and two digits.
        // Values are not range-checked, so 9999-99-99 passes.
        return matcher.matches();
    }

    public static boolean isEmail(String str) {
        Pattern email = Pattern.compile("^([a-z0-9A-Z]+[_-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$");
        Matcher matcher = email.matcher(str);
        return matcher.matches();
    }

    public static boolean isMobile(String str) {
        // Whole-string match of 11 characters: a 1, one character from the class [3,4,5,8], then
        // nine digits.
        Pattern mobile = Pattern.compile("^[1][3,4,5,8][0-9]{9}$");
        Matcher matcher = mobile.matcher(str);
        return matcher.matches();
    }

    public static boolean isName(String text) {
        // && binds tighter than ||, so null is accepted and any other text is rejected if it holds
        // a backslash or a double quote.
        return text == null || !text.contains("\\") && !text.contains("\"");
    }

    public static boolean isPhone(String str) {
        // Accepts either 1 plus ten digits, or 7 or 8 digits after an optional prefix. The prefix
        // is a +country code, an area code in optional parentheses and an optional hyphen, as in
        // 0000-1234567.
        Pattern phone = Pattern.compile("1([\\d]{10})|((\\+[0-9]{2,4})?\\(?[0-9]+\\)?-?)?[0-9]{7,8}");
        Matcher matcher = phone.matcher(str);
        return matcher.matches();
    }

    /**
     * Open internet
     */
    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        // No new-task flag is added, so context should be an Activity. If no app handles the URL,
        // startActivity throws.
        context.startActivity(intent);
    }

    public static void setUrlTextStyle(Context context, TextView textView, String url) {
        SpannableString spannableString = new SpannableString(url);
        Matcher matcher = getMatcher(url);
        while (matcher.find()) {
            UrlClickableSpan span = new UrlClickableSpan(context, matcher.group());
            spannableString.setSpan(span, matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Text is set only inside the loop, so when nothing matches the TextView keeps its old
            // text. Each match gets its own span over its exact range.
            textView.setText(spannableString);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public static boolean urlMatching(String string) {
        boolean result = false;

        if (string != null) {
            if ( string.contains("http://") || string.contains("www.") || string.contains("ftp://")) {
                Matcher matcher = getMatcher(string);
                if (matcher.find()) {
                    result =  true;
                }
            }
        }

        return result;
    }
}
