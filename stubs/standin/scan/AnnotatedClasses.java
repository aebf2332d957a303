// Stand-in support (no outside library): finds the app's classes that carry a given annotation at
// run time, for the ARouter and DRouter stand-ins, which would otherwise get their tables from a
// Gradle plugin or by scanning dex files.
package standin.scan;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Lists the classes that carry an annotation, by reading the class files under the code source
 * (a class folder, or a jar) that holds the app's classes. A class file is loaded only when its
 * bytes name the annotation, so the scan does not load every class. One pass over a code source
 * finds the classes of every annotation in {@link #INDEXED} (ARouter's and DRouter's), so the two
 * stand-ins share it.
 */
public final class AnnotatedClasses {
    private static final String TAG = "AnnotatedClasses";

    /** The annotations the routing stand-ins look up; the first pass finds them all. */
    private static final String[] INDEXED = {
            "com.alibaba.android.arouter.facade.annotation.Route",
            "com.didi.drouter.annotation.Service",
    };

    /** Per code source: annotation name to the names of the classes whose files name it. */
    private static final Map<String, Map<String, List<String>>> index = new HashMap<>();

    private AnnotatedClasses() {
    }

    /**
     * Classes under the code source of {@code anchor} whose class files carry {@code annotation}.
     * A class that cannot be loaded is left out with a log line.
     */
    public static List<Class<?>> find(Class<?> anchor, Class<? extends Annotation> annotation) {
        List<String> names = names(anchor, annotation.getName());
        List<Class<?>> found = new ArrayList<>();
        for (String name : names) {
            try {
                Class<?> cls = Class.forName(name, false, anchor.getClassLoader());
                if (cls.isAnnotationPresent(annotation)) {
                    found.add(cls);
                }
            } catch (ClassNotFoundException | LinkageError e) {
                Log.w(TAG, "cannot load " + name, e);
            }
        }
        return found;
    }

    /**
     * Names of the classes under the code source of {@code anchor} whose files name
     * {@code annotation}: from the one pass that indexed that code source, or, for an annotation
     * outside {@link #INDEXED}, from a pass of its own.
     */
    private static synchronized List<String> names(Class<?> anchor, String annotation) {
        String self = anchor.getName().replace('.', '/') + ".class";
        URL url = anchor.getClassLoader().getResource(self);
        String root = url == null ? "" : url.toString().substring(0, url.toString().length() - self.length());
        Map<String, List<String>> byAnnotation = index.get(root);
        if (byAnnotation == null || !byAnnotation.containsKey(annotation)) {
            Map<byte[], List<String>> wanted = new LinkedHashMap<>();
            byAnnotation = new HashMap<>();
            List<String> annotations = new ArrayList<>(Arrays.asList(INDEXED));
            if (!annotations.contains(annotation)) {
                annotations.add(annotation);
            }
            for (String name : annotations) {
                List<String> names = new ArrayList<>();
                wanted.put(("L" + name.replace('.', '/') + ";").getBytes(StandardCharsets.UTF_8), names);
                byAnnotation.put(name, names);
            }
            scan(anchor, self, url, wanted);
            index.put(root, byAnnotation);
        }
        return byAnnotation.get(annotation);
    }

    /** Reads each class file under the code source once, listing it under each descriptor it names. */
    private static void scan(Class<?> anchor, String self, URL url, Map<byte[], List<String>> wanted) {
        try {
            if (url == null) {
                Log.w(TAG, "no class file for " + anchor.getName());
            } else if ("file".equals(url.getProtocol())) {
                String path = URLDecoder.decode(url.getPath(), "UTF-8");
                File root = new File(path.substring(0, path.length() - self.length()));
                walk(root, root.getPath().length() + 1, wanted);
            } else if ("jar".equals(url.getProtocol())) {
                String path = URLDecoder.decode(url.getPath(), "UTF-8");
                path = path.substring("file:".length(), path.indexOf("!/"));
                try (JarFile jar = new JarFile(path)) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        JarEntry entry = e.nextElement();
                        if (entry.getName().endsWith(".class")) {
                            try (InputStream in = jar.getInputStream(entry)) {
                                check(entry.getName(), readAll(in), wanted);
                            }
                        }
                    }
                }
            } else {
                Log.w(TAG, "cannot scan " + url);
            }
        } catch (IOException e) {
            Log.w(TAG, "scan failed for " + url, e);
        }
    }

    private static void walk(File dir, int rootLength, Map<byte[], List<String>> wanted)
            throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                walk(file, rootLength, wanted);
            } else if (file.getName().endsWith(".class")) {
                check(file.getPath().substring(rootLength), Files.readAllBytes(file.toPath()), wanted);
            }
        }
    }

    private static void check(String path, byte[] bytes, Map<byte[], List<String>> wanted) {
        for (Map.Entry<byte[], List<String>> entry : wanted.entrySet()) {
            if (indexOf(bytes, entry.getKey()) >= 0) {
                entry.getValue().add(path.substring(0, path.length() - ".class".length())
                        .replace(File.separatorChar, '.').replace('/', '.'));
            }
        }
    }

    private static int indexOf(byte[] bytes, byte[] part) {
        outer:
        for (int i = 0; i <= bytes.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (bytes[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
