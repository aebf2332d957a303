/*
 * Module initializer, registered as a service through the annotation, that records the HTTP API
 * library's coordinates and version in the shared library registry when run.
 */
package app.service;

import com.didi.drouter.annotation.Service;

import app.platform.core.ModuleRegistry;

@Service(function = ModuleRegistry.ModuleInitializer.class)
public final class HttpApiModuleRegistrar implements ModuleRegistry.ModuleInitializer {
    @Override
    public void run() {
        ModuleRegistry.LibraryRegistry.instance.libraries.add(
                new ModuleRegistry.LibraryInfo("com.dn.vi.gates.http:http-api", "3.0.2.20230621_1"));
    }
}
