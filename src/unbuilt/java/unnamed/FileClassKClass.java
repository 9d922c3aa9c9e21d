/*
 * Reflection wrapper around one loaded Java class. Equality, hashing and the class accessor use
 * only that class, while member lookups read a lazily built data object shared by all of them. t
 * and x ask that data's scope for entries with a given name, u decodes the entry at an index from
 * lazily parsed parts, and w returns a class stored there.
 */
package unnamed;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import java.util.Collection;
import java.util.Objects;

public final class FileClassKClass extends s89 {
	public static final int DEFAULT_FLAGS = 0;

	public final Class jClass;
	public final Lazy dataLazy;

	public FileClassKClass(Class loaded) {
		this.jClass = loaded;
		// PUBLICATION mode lets several threads compute the value at once, but only the first
		// result is kept and every caller sees that one.
		dataLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFactory5(this, (byte) 0));
	}

	@Override // java.lang.Object
	public final boolean equals(Object obj) {
		// Two wrappers are equal when they wrap equal Class objects, which matches hashCode below.
		if (obj instanceof FileClassKClass) {
			return ((FileClassKClass)obj).jClass.equals(this.jClass);
		}
		return false;
	}

	@Override
	public final Class h() {
		return this.jClass;
	}

	@Override // java.lang.Object
	public final int hashCode() {
		return this.jClass.hashCode();
	}

	@Override
	public final Collection s() {
		return fx5.c;
	}

	@Override
	public final Collection t(h2c name) {
		// The scope is produced fresh by invoking the stored supplier; getClass() then makes a
		// null scope fail with NullPointerException before the cast.
		t2h scopeValue = ((ba9)this.dataLazy.getValue()).d;
		Object scope = scopeValue.invoke();
		scope.getClass();
		return ((ixa)scope).a(name, f9c.FROM_REFLECTION);
	}

	@Override // java.lang.Object
	public final String toString() {
		return "file class " + o1h.a(this.jClass).a();
	}

	@Override
	public final s3g u(int i) {
		r4l parts = (r4l)((ba9)this.dataLazy.getValue()).f.getValue();
		// With no parsed parts, or no entry for index i, the method returns null.
		if (parts != null) {
			l69 first = (l69)parts.c;
			i6g second = (i6g)parts.d;
			c2b third = (c2b)parts.e;
			uk7 extension = f79.n;
			extension.getClass();
			// Look up the i-th entry and build its descriptor, if present
			m6g found = (m6g)vxo.b(second, extension, i);
			if (found != null) {
				ota wrapped = new ota(Objects.requireNonNull(second.v));
				m3 party = m3.v;
				return (s3g) jul.f(this.jClass, found, first, wrapped, third, party);
			}
		}
		return null;
	}

	@Override
	public final Class w() {
		Class value = (Class)((ba9)this.dataLazy.getValue()).e.getValue();
		// Falls back to the wrapped class when the lazy data holds no class of its own.
		return value == null ? this.jClass : value;
	}

	@Override
	public final Collection x(h2c name) {
		t2h scopeValue = ((ba9)this.dataLazy.getValue()).d;
		Object scope = scopeValue.invoke();
		scope.getClass();
		return ((ixa)scope).f(name, f9c.FROM_REFLECTION);
	}
}
