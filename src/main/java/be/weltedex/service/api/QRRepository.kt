package be.weltedex.service.api

import android.content.Context
import be.weltedex.service.localData.dao.JourneyDAO
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.qr.QRLabelDetailResponse
import be.weltedex.service.model.response.qr.QRLabelResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Wraps the QR module's API calls; the constructor arguments are only handed on to ApiRepository,
 * and the methods use the apiService it exposes.
 */
class QRRepository(
    apiService: ApiService,
    context: Context,
    journeyDAO: JourneyDAO
) :
    ApiRepository(apiService, context, journeyDAO) {


    /**
     * Returns a cold flow, so no request is sent until it is collected, and each collection makes
     * a new request. It emits loading first, then the single result from safeApiResult, and
     * flowOn(Dispatchers.IO) runs this upstream work on the IO dispatcher.
     */
    fun loadAllQRModuleLabel(workspaceId: Int?, excursionsId: Int?, limit: Int = 15, page: Int = 1): Flow<Resource<DataResponsePaging<QRLabelResponse>>> {
        return flow {
            emit(Resource.loading())
            // Paging is sent as a map of strings, so the defaults give {"limit": "15", "page":
            // "1"}.
            val options: Map<String, String> = mapOf("limit" to limit.toString(), "page" to page.toString())
            val response = safeApiResult {
                apiService.loadQRModuleLabel(workspaceId, excursionsId, options)
            }
            emit(response)
        }.flowOn(Dispatchers.IO)
    }


    /**
     * Unlike the label list, paging and filters go to the API as separate arguments; the defaults
     * labelId -1 and keyword "" are passed on unchanged.
     */
    fun loadAllParticipantInLabel(workspaceId: Int?, excursionsId: Int?, labelId: Int? = -1, status: Int? = null, keyword: String? = "", limit: Int = 15, page: Int = 1): Flow<Resource<DataResponsePaging<QRLabelDetailResponse>>> {
        return flow {
            emit(Resource.loading())
            val response = safeApiResult {
                apiService.loadQRModuleParticipants(workspaceId, excursionsId, keyword, status, labelId, limit, page)
            }
            emit(response)
        }.flowOn(Dispatchers.IO)
    }



    /**
     * Same loading-then-result sequence as the loaders; labelId defaults to -1 and is forwarded as
     * is.
     */
    fun resetParticipantsStatus(workspaceId: Int?, excursionsId: Int?, labelId: Int? = -1): Flow<Resource<QRLabelDetailResponse>> {
        return flow {
            emit(Resource.loading())
            val response = safeApiResult {
                apiService.resetQRModuleParticipantsStatus(workspaceId, excursionsId, labelId)
            }
            emit(response)
        }.flowOn(Dispatchers.IO)
    }


    /**
     * memberId and memberStatus default to null and are forwarded unchanged together with labelId.
     */
    fun changeParticipantsStatus(workspaceId: Int?, excursionsId: Int?, labelId: Int? = -1, memberId: String? = null, memberStatus: Int? = null): Flow<Resource<QRLabelDetailResponse>> {
        return flow {
            emit(Resource.loading())
            val response = safeApiResult {
                apiService.changeQRModuleParticipantsStatus(workspaceId, excursionsId, labelId, memberId, memberStatus)
            }
            emit(response)
        }.flowOn(Dispatchers.IO)
    }
}
