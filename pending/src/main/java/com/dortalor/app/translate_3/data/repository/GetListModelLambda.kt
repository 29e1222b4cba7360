/*
 * Runs the repository's list-model request as a suspend lambda over a CoroutineScope and turns the
 * reply into a ListAIModel. invoke builds a fresh instance through create and starts it with a
 * Unit result. invokeSuspend branches on label: state 0 calls the service's getListModel with this
 * lambda as its completion, and state 1 takes the response when that call resumes. Both paths end
 * in the same mapping, which fills null fields with 0 or empty strings.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.app.translate_3.data.repository

import com.dortalor.app.translate_3.data.remote.response.BaseResponse
import com.dortalor.app.translate_3.data.remote.response.ListAIModelResponse
import com.dortalor.app.translate_3.domain.model.ItemAIModel
import com.dortalor.app.translate_3.domain.model.ListAIModel
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class GetListModelLambda(
    val repository: ControlModelAIRepositoryImpl,
    val page: Int,
    val limit: Int,
    val keyword: String,
    continuation: Continuation<Any?>,
) : SuspendLambda(2, continuation),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var label: Int = 0
    /**
     * Copies the captured repository, page, limit and keyword onto a new instance tied to the
     * given completion; the scope value is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return GetListModelLambda(
            repository,
            page,
            limit,
            keyword,
            completion as Continuation<Any?>
        )
    }

    /**
     * Each call runs on a new instance, so label starts at 0 and no state is shared between runs.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (create(scope, completion) as GetListModelLambda).invokeSuspend(
            Result.success(Unit)
        )
    }

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val response: Any?
        when (this.label) {
            0 -> {
                resumeResult.getOrThrow()
                // Calls the suspend function directly with this lambda as its completion.
                @Suppress("UNCHECKED_CAST")
                val getListModel = repository.controlModelService::getListModel as
                    (Int, Int, String, Continuation<Any?>) -> Any?
                this.label = 1
                // Label is already 1 here, so if this returns the suspension marker, the later
                // resume enters branch 1 with the response.
                var munge = getListModel(page, limit, keyword, this)
                if (munge === COROUTINE_SUSPENDED) return munge
                response = munge
            }

            // A failed request rethrows its exception here and never reaches the mapping.
            1 -> response = resumeResult.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Both casts throw if the body or its data is null or of another type.
        val data = (response as BaseResponse<*>).data as ListAIModelResponse
        val list = data.item
        val arrayList: List<ItemAIModel>
        // A null item list gives an empty list; for example, three items where one has a null
        // title give three models, that one with title "".
        if (list != null) {
            var collection = ArrayList<ItemAIModel>(list.size)
            for (itemAIModelResponse in list) {
                val itemAIModel = ItemAIModel(
                    itemAIModelResponse.id ?: 0,
                    itemAIModelResponse.modelId ?: "",
                    itemAIModelResponse.icon ?: "",
                    itemAIModelResponse.iconUrl ?: "",
                    itemAIModelResponse.modelType ?: "",
                    itemAIModelResponse.freeChatNumber ?: 0,
                    itemAIModelResponse.title ?: "",
                    itemAIModelResponse.description ?: ""
                )
                collection.add(itemAIModel)
            }
            arrayList = collection
        } else {
            arrayList = emptyList()
        }
        // Paging counts missing from the response become 0.
        val i = data.totalItems ?: 0
        val int1 = data.itemCount ?: 0
        val int2 = data.itemsPerPage ?: 0
        val int3 = data.totalPages ?: 0
        val int4 = data.currentPage ?: 0
        val listAIModel = ListAIModel(arrayList, i, int1, int2, int3, int4)
        return listAIModel
    }


}
