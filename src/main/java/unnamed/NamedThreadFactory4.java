package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory4 implements ThreadFactory {
    public final String prefix;

    public NamedThreadFactory4(String str) {
        this.prefix = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String str = this.prefix;
        Thread thread = new Thread(runnable, str);
        thread.setPriority(10);
        return thread;
    }
}
