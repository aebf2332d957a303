// Stand-in for DRouter's ServiceLoader (com.didi.drouter, not served): finds the app's @Service
// implementations of one function, in a table read from the annotations at run time.
package com.didi.drouter.api;

import android.util.Log;

import com.didi.drouter.annotation.Service;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.scan.AnnotatedClasses;

/**
 * One lookup: the implementations registered for the function whose alias equals the one set
 * here ("" unless {@link #setAlias(String)} is called), highest priority first. An implementation
 * with cache 2 is created once, with cache 1 kept while referenced, with 0 created per lookup.
 */
public final class ServiceLoader<T> {
    private static final String TAG = "DRouterCore";
    private static Map<Class<?>, List<Class<?>>> table;
    private static final Map<Class<?>, Object> singletons = new HashMap<>();
    private static final Map<Class<?>, WeakReference<Object>> weak = new HashMap<>();

    private final Class<T> function;
    private String alias = "";

    ServiceLoader(Class<T> function) {
        this.function = function;
    }

    public ServiceLoader<T> setAlias(String alias) {
        this.alias = alias == null ? "" : alias;
        return this;
    }

    /** The first match, or null when no implementation matches or it cannot be created. */
    public T getService() {
        for (Class<?> impl : matches()) {
            T service = create(impl);
            if (service != null) {
                return service;
            }
        }
        return null;
    }

    /** Every match that can be created, highest priority first. */
    public List<T> getAllService() {
        List<T> services = new ArrayList<>();
        for (Class<?> impl : matches()) {
            T service = create(impl);
            if (service != null) {
                services.add(service);
            }
        }
        return services;
    }

    private List<Class<?>> matches() {
        List<Class<?>> found = new ArrayList<>();
        for (Class<?> impl : table().getOrDefault(function, Collections.emptyList())) {
            if (impl.getAnnotation(Service.class).alias().equals(alias)) {
                found.add(impl);
            }
        }
        return found;
    }

    private T create(Class<?> impl) {
        int cache = impl.getAnnotation(Service.class).cache();
        synchronized (ServiceLoader.class) {
            Object service = cache == 2 ? singletons.get(impl)
                    : cache == 1 && weak.containsKey(impl) ? weak.get(impl).get() : null;
            if (service == null) {
                try {
                    java.lang.reflect.Constructor<?> constructor = impl.getDeclaredConstructor();
                    constructor.setAccessible(true);
                    service = constructor.newInstance();
                } catch (ReflectiveOperationException e) {
                    Log.e(TAG, "cannot create service " + impl.getName(), e);
                    return null;
                }
                if (cache == 2) {
                    singletons.put(impl, service);
                } else if (cache == 1) {
                    weak.put(impl, new WeakReference<>(service));
                }
            }
            return function.cast(service);
        }
    }

    private static synchronized Map<Class<?>, List<Class<?>>> table() {
        if (table == null) {
            Map<Class<?>, List<Class<?>>> services = new HashMap<>();
            for (Class<?> impl : AnnotatedClasses.find(ServiceLoader.class, Service.class)) {
                for (Class<?> function : impl.getAnnotation(Service.class).function()) {
                    services.computeIfAbsent(function, k -> new ArrayList<>()).add(impl);
                }
            }
            for (List<Class<?>> impls : services.values()) {
                impls.sort((a, b) -> Integer.compare(b.getAnnotation(Service.class).priority(),
                        a.getAnnotation(Service.class).priority()));
            }
            table = services;
        }
        return table;
    }
}
