package launcher;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric as the app's Android host: as on a device, the manifest's content providers (such
 * as FirebaseInitProvider) are installed before the Application's onCreate, and a bind to one of
 * the app's own services creates that service and hands over its binder. Robolectric has both
 * steps but leaves them off unless told to take them.
 */
public class AndroidHost extends RobolectricTestRunner {

    public AndroidHost(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod)
            throws Throwable {
        System.setProperty("robolectric.bindRealServices", "true");
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class)
                .invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
