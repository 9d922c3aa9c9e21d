/*
 * Package fragment provider that builds one fragment per PathNode lazily and caches it.
 * resolveFragment asks the kha cache for a KeyedLazy built for the node, b appends that fragment
 * to the caller's list, and h returns the fragment's Y list, or an empty list when Y yields null.
 * a answers false for every node.
 */
package unnamed;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

public final class LazyPackageFragmentProvider implements zzc {
    public final kha cache;
    public final NodeStore storage;

    public LazyPackageFragmentProvider(ResolverComponents resolverComponents) {
        this.storage = new NodeStore(resolverComponents, ByteCodec.OPTION_CODEC, new jj8((Object) null));
        // The cache map starts at capacity 3 with load factor 1.0 and concurrency level 2, so
        // fragments can be resolved from several threads.
        this.cache = new kha(resolverComponents.a, new ConcurrentHashMap(3, 1.0f, 2), new lha((byte) 0), (byte) 0);
    }

    @Override
    public final boolean a(PathNode pathNode) {
        pathNode.getClass();
        return false;
    }

    @Override
    public final void b(PathNode pathNode, ArrayList arrayList) {
        pathNode.getClass();
        arrayList.add(resolveFragment(pathNode));
    }

    public final vn9 resolveFragment(PathNode pathNode) {
        pathNode.getClass();
        Object fragment = this.cache.invoke(new KeyedLazy(pathNode, new DispatchFunction5(this, new j2h(pathNode), false, (byte) 20)));
        // A null result from the cache goes to kha.a(3), followed by throw null, which raises
        // NullPointerException if kha.a returns.
        if (fragment == null) {
            kha.a(3);
            throw null;
        }
        return (vn9) fragment;
    }

    @Override
    public final Collection h(PathNode pathNode, Function1 function1) {
        pathNode.getClass();
        List list = (List) resolveFragment(pathNode).Y.invoke();
        return list == null ? EmptyList.INSTANCE : list;
    }

    @Override
    public final String toString() {
        return "LazyJavaPackageFragmentProvider of module " + ((ResolverComponents) this.storage.lock).h;
    }
}
