/*
 * Runs subclass logic on the dispatcher given to the constructor and folds the outcome into a
 * Result: a returned value becomes Success, and a thrown Exception becomes Error.
 */
package com.pelmeza.housekeeper.result

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 *
 * 泛型为输入参数类型P和输出结果类型R
 */
abstract class UseCase<in P, out R>(private val dispatcher: CoroutineDispatcher) {

    /** 执行任务的外部调用者直接调用此方法，使用者需要传递 P 类型的参数数据.*/
    suspend operator fun invoke(params: P): Result<R> {
        return try {
            // Execution switches to that dispatcher, and the caller resumes in its own context
            // afterwards.
            withContext(dispatcher) {
                Result.Success(execute(params))
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /** 将真正的执行逻辑的方法设置为抽象方法，具体的执行逻辑由子类实现*/
    @Throws(RuntimeException::class)
    protected abstract suspend fun execute(params: P): R

}
