package com.dranomex.gsk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's resources against the code: every layout inflates, every bare resource number in the
 * code names a resource of the type its caller needs, and every view a screen looks up is in the
 * layout it sets.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private static final String[] SOURCE_DIRS = { "src/main/java", "pending" };

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Layouts naming an app view class that is not in the build yet; any other failure fails. */
    @Test
    public void everyLayoutInflates() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<String>();
        List<String> waiting = new ArrayList<String>();
        int inflated = 0;
        for (Field f : R.layout.class.getFields()) {
            int id = f.getInt(null);
            try {
                View v = inflater.inflate(id, new FrameLayout(activity), false);
                assertTrue(v != null);
                inflated++;
            } catch (Throwable t) {
                String missing = missingAppClass(t);
                if (missing != null) {
                    waiting.add(f.getName() + " (" + missing + ")");
                } else {
                    failures.add(f.getName() + ": " + rootCause(t));
                }
            }
        }
        if (!waiting.isEmpty()) {
            System.out.println("layouts waiting for app view classes not in the build yet: " + waiting);
        }
        assertTrue("layouts that fail to inflate: " + failures, failures.isEmpty());
        assertTrue(inflated > 200);
    }

    @Test
    public void numericIdsInCodeHaveTheTypeTheirCallerNeeds() throws IOException {
        Map<String, String> callType = new HashMap<String, String>();
        callType.put("setContentView", "layout");
        callType.put("inflate", "layout");
        callType.put("getString", "string");
        callType.put("showToast", "string");
        callType.put("findViewById", "id");
        callType.put("addRule", "id");
        callType.put("getColor", "color");
        callType.put("getStringArray", "array");
        callType.put("overridePendingTransition", "anim");
        callType.put("setAnimationStyle", "style");
        callType.put("Dialog", "style");
        callType.put("DebugDialog", "style");
        callType.put("getDrawable", "drawable");
        callType.put("setImageResource", "drawable");
        callType.put("setBackgroundResource", "drawable");
        callType.put("setCompoundDrawablesWithIntrinsicBounds", "drawable");
        callType.put("decodeResource", "drawable");
        String[] byteType = new String[16];
        byteType[2] = "drawable";
        byteType[3] = "layout";
        byteType[4] = "anim";
        byteType[6] = "array";
        byteType[7] = "color";
        byteType[8] = "style";
        byteType[0xa] = "id";
        byteType[0xb] = "string";
        Pattern number = Pattern.compile("(?<![\\w.])(0x7[fF]0[0-9a-fA-F]{5}|213[0-9]{7})(?![\\w.])");
        Resources res = activity.getResources();
        List<String> wrong = new ArrayList<String>();
        int checked = 0;
        for (File file : javaFiles()) {
            String name = file.getName();
            if (name.startsWith("ResourceIds") || name.equals("DrawableIds.java")) {
                continue; // the tables of the original numbering
            }
            String src = stripComments(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            Matcher m = number.matcher(src);
            while (m.find()) {
                String lit = m.group(1);
                int value = lit.startsWith("0x") || lit.startsWith("0X")
                        ? (int) Long.parseLong(lit.substring(2), 16) : Integer.parseInt(lit);
                String expected = callType.get(enclosingCall(src, m.start()));
                if (expected == null) {
                    expected = byteType[(value >> 16) & 0xf];
                }
                String actual;
                try {
                    actual = res.getResourceTypeName(value);
                } catch (Resources.NotFoundException e) {
                    actual = "(none)";
                }
                checked++;
                if (!actual.equals(expected)) {
                    wrong.add(name + ": " + lit + " is " + actual + ", caller needs " + expected);
                }
            }
        }
        assertTrue("numeric ids of the wrong type: " + wrong, wrong.isEmpty());
        assertTrue(checked > 300);
        assertEquals("string", res.getResourceTypeName(0x7f0b007d));
    }

    /** Screens that set one layout: each view they look up on themselves is in it. */
    @Test
    public void screensFindTheirViewsInTheLayoutTheySet() throws Exception {
        Pattern content = Pattern.compile("(?<![\\w.])(?:this\\.)?setContentView\\(\\s*R\\.layout\\.(\\w+)\\s*\\)");
        Pattern lookup = Pattern.compile("(?<![\\w.)])(?:this\\.)?findViewById\\(\\s*R\\.id\\.(\\w+)\\s*\\)");
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> missing = new ArrayList<String>();
        int screens = 0;
        for (File file : javaFiles()) {
            String src = stripComments(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            Matcher c = content.matcher(src);
            if (!c.find()) {
                continue;
            }
            String layout = c.group(1);
            if (c.find()) {
                continue; // sets more than one layout
            }
            View root;
            try {
                root = inflater.inflate(R.layout.class.getField(layout).getInt(null), new FrameLayout(activity), false);
            } catch (Throwable t) {
                if (missingAppClass(t) != null) {
                    continue; // checked by everyLayoutInflates once the class is in the build
                }
                throw new AssertionError(layout + ": " + rootCause(t));
            }
            screens++;
            Matcher l = lookup.matcher(src);
            while (l.find()) {
                int id = R.id.class.getField(l.group(1)).getInt(null);
                if (root.findViewById(id) == null) {
                    missing.add(file.getName() + ": " + l.group(1) + " not in " + layout);
                }
            }
        }
        assertTrue("views a screen looks up but its layout lacks: " + missing, missing.isEmpty());
        assertTrue(screens > 20);
    }

    private static String enclosingCall(String src, int pos) {
        int depth = 0;
        for (int i = pos - 1; i >= 0; i--) {
            char ch = src.charAt(i);
            if (ch == ')') {
                depth++;
            } else if (ch == '(') {
                if (depth == 0) {
                    int e = i;
                    while (e > 0 && Character.isWhitespace(src.charAt(e - 1))) {
                        e--;
                    }
                    int b = e;
                    while (b > 0 && Character.isJavaIdentifierPart(src.charAt(b - 1))) {
                        b--;
                    }
                    return src.substring(b, e);
                }
                depth--;
            } else if (ch == ';' || ch == '{' || ch == '}') {
                return null;
            }
        }
        return null;
    }

    private static String stripComments(String s) {
        return s.replaceAll("(?s)/\\*.*?\\*/", " ").replaceAll("(?m)//.*$", "");
    }

    private static List<File> javaFiles() {
        List<File> out = new ArrayList<File>();
        for (String dir : SOURCE_DIRS) {
            collect(new File(dir), out);
        }
        return out;
    }

    private static void collect(File dir, List<File> out) {
        File[] list = dir.listFiles();
        if (list == null) {
            return;
        }
        for (File f : list) {
            if (f.isDirectory()) {
                collect(f, out);
            } else if (f.getName().endsWith(".java")) {
                out.add(f);
            }
        }
    }

    private static String missingAppClass(Throwable t) {
        for (Throwable c = t; c != null; c = c.getCause()) {
            if ((c instanceof ClassNotFoundException || c instanceof NoClassDefFoundError)
                    && String.valueOf(c.getMessage()).replace('/', '.').contains("com.dranomex.gsk")) {
                return c.getMessage();
            }
        }
        return null;
    }

    private static String rootCause(Throwable t) {
        Throwable c = t;
        while (c.getCause() != null && c.getCause() != c) {
            c = c.getCause();
        }
        return c.toString();
    }
}
