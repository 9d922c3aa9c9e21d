/*
 * Creates view models, passing an Application to the constructor of any class assignable to
 * AppScopedViewModel. Other classes go to the superclass or to a plain instance helper. The
 * Application comes from the field when the factory was built with one, and otherwise from the
 * creation extras under APPLICATION_KEY. Reflection failures go to Checks.fail together with the
 * class name, and the method then returns null.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ApplicationViewModelFactory extends InstanceFactory {
    public final Application application;
    public static final FeatureFlags APPLICATION_KEY = new FeatureFlags((byte) 25);

    public static ApplicationViewModelFactory instance;

    public ApplicationViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * Looks up a public constructor that takes exactly one Application, so an AppScopedViewModel
     * subclass without one ends in the NoSuchMethodException branch.
     */
    public final BaseViewModel2 createWithApplication(Class modelClass, Application application) {
        if (AppScopedViewModel.class.isAssignableFrom(modelClass)) {
            try {
                BaseViewModel2 viewModel = (BaseViewModel2) modelClass.getConstructor(Application.class).newInstance(application);
                viewModel.getClass();
                return viewModel;
            } catch (NoSuchMethodException e) {
                Checks.fail(StringBuilderUtils.concatClass(modelClass, "Cannot create an instance of "), e);
                return null;
            } catch (IllegalAccessException e2) {
                Checks.fail(StringBuilderUtils.concatClass(modelClass, "Cannot create an instance of "), e2);
                return null;
            } catch (InstantiationException e3) {
                Checks.fail(StringBuilderUtils.concatClass(modelClass, "Cannot create an instance of "), e3);
                return null;
            } catch (InvocationTargetException e4) {
                Checks.fail(StringBuilderUtils.concatClass(modelClass, "Cannot create an instance of "), e4);
                return null;
            }
        }
        // Classes not tied to the application fall back to the parent factory's creation.
        return super.create(modelClass);
    }

    @Override
    public final BaseViewModel2 create(Class modelClass) {
        modelClass.getClass();
        Application application = this.application;
        if (application != null) {
            return createWithApplication(modelClass, application);
        }
        WarningLogger.raise("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        return null;
    }

    @Override
    public final BaseViewModel2 create(Class modelClass, CreationExtras extras) {
        // A factory that holds its own Application ignores the extras entirely.
        Application application = this.application;
        if (application != null) {
            return create(modelClass);
        }
        Application application2 = (Application) ((MutableCreationExtras) extras).map.get(APPLICATION_KEY);
        if (application2 != null) {
            return createWithApplication(modelClass, application2);
        }
        // Without any Application, only classes that don't need one can still be built, and any
        // other class is reported as an error.
        if (!AppScopedViewModel.class.isAssignableFrom(modelClass)) {
            return DensityUtil.newInstance(modelClass);
        }
        Logger10.raise("CreationExtras must have an application by `APPLICATION_KEY`");
        return null;
    }
}
