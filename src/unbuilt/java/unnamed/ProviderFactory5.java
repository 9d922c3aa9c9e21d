/*
 * Function0 over a captured FileClassKClass: kind 0 returns a new FileClassData for it, and any
 * other kind passes its jClass to ReflectionUtils.readClassHeader. Nothing is cached here, so each
 * call does the work again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory5 implements Function0 {
    public final byte kind;
    public final FileClassKClass owner;

    public ProviderFactory5(FileClassKClass kClass, byte kind) {
        this.kind = kind;
        this.owner = kClass;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        FileClassKClass kClass = this.owner;
        switch (kind) {
            case 0:
                return new FileClassData(kClass);
            default:
                return ReflectionUtils.readClassHeader(kClass.jClass);
        }
    }
}
