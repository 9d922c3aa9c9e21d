/*
 * Resolves LIBRARY_LOADER once, during class initialization. The handler from WebViewGlueLoader is
 * cast to the boundary interface and wrapped in a TaggedHolder with tag 23. Reflection errors are
 * logged and leave the field null. A missing class yields a ChainDescriptor built with tag 3
 * instead. Exceptions not listed here are not caught and fail class initialization.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public abstract class WebViewProviderLoader {
    public static final ProviderFactoryAdapter LIBRARY_LOADER;

    static {
        ProviderFactoryAdapter factory;
        try {
            InvocationHandler handler = WebViewGlueLoader.fetchProviderFactory();
            factory = new TaggedHolder((WebViewProviderFactoryBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderFactoryBoundaryInterface.class, handler), (byte) 23);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            ErrorLogger2.log(e);
            // Unlike the ClassNotFoundException case below, this path leaves LIBRARY_LOADER null.
            factory = null;
        } catch (ClassNotFoundException e) {
            // No provider class available: use the fallback.
            factory = new ChainDescriptor((byte) 3);
        }

        LIBRARY_LOADER = factory;
    }
}
