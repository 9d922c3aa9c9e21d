/*
 * Persistent map from CompositionLocal keys to Transformer3 values, stored in a MapTrieNode trie.
 * Reads check the type of the key or value first and only then hand off to the parent. put builds
 * a new map and leaves this one unchanged.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;

public final class CompositionLocalHashMap extends PersistentMap implements DefaultHolder {
	/**
	 * Shared empty map: empty trie, size 0.
	 */
	public static final CompositionLocalHashMap EMPTY = new CompositionLocalHashMap(MapTrieNode.EMPTY, 0);

	@Override
	public final boolean containsKey(Object key) {
		// A key of another type answers false rather than failing a cast; get and getOrDefault
		// below follow the same rule and return null or the default instead.
		if (!(key instanceof CompositionLocal)) {
			return false;
		}
		return super.containsKey((CompositionLocal) key);
	}

	@Override
	public final boolean containsValue(Object value) {
		if (!(value instanceof Transformer3)) {
			return false;
		}
		return super.containsValue((Transformer3) value);
	}

	@Override
	public final BackingMap e() {
		// Both this and f create a builder seeded with this map as its current map.
		CompositionLocalHashMapBuilder builder = new CompositionLocalHashMapBuilder(this);
		builder.map = this;
		return builder;
	}

	@Override
	public final BackingMap f() {
		CompositionLocalHashMapBuilder builder = new CompositionLocalHashMapBuilder(this);
		builder.map = this;
		return builder;
	}

	@Override
	public final Object get(Object key) {
		if (!(key instanceof CompositionLocal)) {
			return null;
		}
		return (Transformer3) super.get((CompositionLocal) key);
	}

	@Override
	public final Object getOrDefault(Object key, Object defaultValue) {
		if (!(key instanceof CompositionLocal)) {
			return defaultValue;
		}
		return (Transformer3) super.getOrDefault((CompositionLocal) key, (Transformer3) defaultValue);
	}

	public final CompositionLocalHashMap put(CompositionLocal key, Transformer3 value) {
		int keyHash = key.hashCode();
		// The trie insert starts at shift 0 with the key's hash; a null result leaves the contents
		// unchanged, so this same instance is returned.
		WalletDelegateAdapter result = root.insert(keyHash, 0, key, value);
		if (result == null) {
			return this;
		}
		// Size grows by one only when result.inProgress is true. For example, size 3 becomes 4;
		// otherwise it stays 3.
		return new CompositionLocalHashMap((MapTrieNode) result.delegate, size + (result.inProgress ? 1 : 0));
	}

	public CompositionLocalHashMap(MapTrieNode node, int size) {
		super(node, size);
	}
}
