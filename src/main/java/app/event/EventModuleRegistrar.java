package app.event;

import com.didi.drouter.annotation.Service;

import app.platform.core.ModuleRegistry;

/**
 * Discovered as a ModuleInitializer service. Running it adds the event library's name and version
 * to the registry's list.
 */
@Service(function = {ModuleRegistry.ModuleInitializer.class})
public final class EventModuleRegistrar implements ModuleRegistry.ModuleInitializer {
    @Override
    public void run() {
        // the registry instance is reached through a static field of the holder type
        ModuleRegistry.LibraryRegistry libraryRegistry = (ModuleRegistry.LibraryRegistry) null;
        libraryRegistry.instance.libraries.add(new ModuleRegistry.LibraryInfo("com.dn.vi.gates.event:api", "3.0.2.20230621_1"));
    }
}
