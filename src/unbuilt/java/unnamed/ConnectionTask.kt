/*
 * Runs one step of a connection's lifecycle, chosen by opcode, often by queuing another
 * ConnectionTask on the connection's executor instead of acting inline. Opcode 0 leads to 7,
 * opcodes 1 and 6 lead to 8, and opcode 2 leads to 3 only while holder.dragContext is set. Opcode
 * 4 starts a connect, 5 disconnects, and 7 connects only if the state is still 2. Any other opcode
 * disconnects with "no ping" when the state is 3. Opcode 3 launches a DispatchCoroutine with a
 * ConnectionCallback on the drag context's dispatcher scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 连接管理任务类
 * 按操作码在连接管理器上执行连接、断开及状态检查等操作
 */
class ConnectionTask(
    val connection: ConnectionManager, 
    val opcode: Byte
) : Runnable {
    
    override fun run() {
        when (opcode.toInt()) {
            0 -> {
                connection.executor.submit(ConnectionTask(connection, 7))
            }
            
            1 -> {
                connection.executor.submit(ConnectionTask(connection, 8))
            }
            
            2 -> {
                if (connection.holder.dragContext != null) {
                    connection.executor.submit(ConnectionTask(connection, 3))
                }
            }
            
            3 -> {
                val pingTask = connection.cancelHandle
                // Requires a non-null DragContext; opcode 2 checks this before it queues opcode 3.
                val context = connection.holder.dragContext as DragContext
                val callback = ConnectionCallback(connection, pingTask, 0)
                val dispatcher = context.dispatcher as TaskDispatcher
                @Suppress("UNCHECKED_CAST")
                dispatcher.scope.launch(
                    block = DispatchCoroutine(dispatcher, callback, null, 14) as suspend CoroutineScope.() -> Unit
                )
            }
            
            4 -> {
                // 开始连接
                if (connection.state != 3 && connection.state != 2) {
                    // This branch is skipped in states 2 and 3, so a repeated start neither resets
                    // retryCount nor calls connect again.
                    connection.retryCount = 0
                    connection.state = 2
                    AppLogger.debug("Realtime connecting: 0 connect called")
                    connection.connect()
                }
            }
            
            5 -> {
                // 断开连接
                connection.disconnect(0, "disconnect called", false)
            }
            
            6 -> {
                connection.executor.submit(ConnectionTask(connection, 8))
            }
            
            7 -> {
                if (connection.state == 2) {
                    connection.connect()
                }
            }
            
            else -> {
                // 默认情况下，检查连接状态并在需要时断开连接
                if (connection.state == 3) {
                    connection.disconnect(
                        error = 2,
                        reason = "no ping",
                        abnormalError = true
                    )
                }
            }
        }
    }
}
