package launcher;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric as the app's Android host: as on a device, the manifest's content providers (such
 * as FirebaseInitProvider) are installed before the Application's onCreate. Robolectric has that
 * step but leaves it off unless its test environment is told to take it.
 */
public class AndroidHost extends RobolectricTestRunner {

    public AndroidHost(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod)
            throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class)
                .invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
