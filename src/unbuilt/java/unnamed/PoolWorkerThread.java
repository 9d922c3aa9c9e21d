/*
 * Worker thread for a task pool. Each constructor sets the context class loader, registers with
 * the pool and keeps the queue the pool returns. The second constructor also writes the inherited
 * access control context and clears both thread-local maps through Unsafe, unless Util.disable is
 * set. run hands the queue to the pool's runWorker only while the queue has no tasks array, then
 * deregisters.
 */
package unnamed;

import java.security.AccessControlContext;

import sun.misc.Unsafe;

public class PoolWorkerThread extends Thread {
	public final TaskPool pool;
	public final TaskQueue workQueue;

	public PoolWorkerThread(TaskPool pool, ClassLoader ccl) {
		super("aFJWorkerThread");
		if (!Util.disable) {
			// Writes the loader field directly; when Util.disable is set, the thread keeps the
			// loader it inherited.
			Util.UNSAFE.putObject(this, Util.CONTEXTCLASSLOADER, ccl);
		}
		this.pool = pool;
		this.workQueue = pool.registerWorker(this);
	}
	
	public PoolWorkerThread(TaskPool pool, ClassLoader ccl, ThreadGroup group, AccessControlContext acc) {
		super(group, "aFJWorkerThread");
		super.setContextClassLoader(ccl);
		boolean disabled = Util.disable;
		if (!disabled) {
			Util.UNSAFE.putOrderedObject(this, Util.INHERITEDACCESSCONTROLCONTEXT, acc);
		}
		// drop the inherited thread locals
		if (!disabled) {
			Unsafe unsafe = Util.UNSAFE;
			unsafe.putObject(this, Util.THREADLOCALS, null);
			unsafe.putObject(this, Util.INHERITABLETHREADLOCALS, null);
		}
		this.pool = pool;
		this.workQueue = pool.registerWorker(this);
	}
    
    public void onStart() {}
    
	@Override
	public final void run() {
		TaskPool pool = this.pool;
		TaskQueue queue = this.workQueue;
		if (queue.tasks == null) {
			Throwable exception;
			try {
				pool.runWorker(queue);
				exception = null;
	        } catch (Throwable ex) {
	        	exception = ex;
	        }
	        // Runs whether runWorker returned or threw; exception is null after a normal return.
	        pool.deregisterWorker(this, exception);
		}
	}
}
