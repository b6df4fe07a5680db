/*
 * Builds a successful Retrofit response that lists the files in the "APP-IT" folder under the
 * external Downloads path as image attachments, one page at a time. When the folder is absent or
 * is not a directory, the same response comes back with an empty list and an empty status.
 */
package be.weltedex.service.api

import be.weltedex.service.model.base.ApiResponseBound
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.response.Attachment
import com.blankj.utilcode.util.PathUtils
import java.io.File
import retrofit2.Response

suspend fun loadPhotoCached(page: Int): Response<ApiResponseBound<DataResponsePaging<Attachment>>> {
     val apiResponseBound = ApiResponseBound<DataResponsePaging<Attachment>>(
         data = DataResponsePaging(data = listOf()),
         status = "",
         true
     )

     File(PathUtils.getExternalDownloadsPath(), "APP-IT").run {
         if (exists() && isDirectory) {
             // runCatching turns an exception while listing into null, and listFiles itself can
             // return null. In either case data is null and total is 0.
             val dataResponsePaging = runCatching {
                 // Each file's index follows listFiles order, which is unsorted. On page 2,
                 // indices 15 through 29 are kept.
                 listFiles()?.mapIndexed { index, file ->
                     Attachment(
                         file.absolutePath,
                         index,
                         "image/*",
                         0,
                         0,
                         file.nameWithoutExtension,
                         null,
                         null,
                         97
                     )
                 }
             }.getOrNull()
             // Always reports a single page numbered 1. total counts every cached file, not
             // just this slice.
             return retrofit2.Response.success(apiResponseBound.copy(data = DataResponsePaging(
                 currentPage = 1,
                 // Pages hold 15 cached photos each, starting at page 1
                 data = dataResponsePaging?.filterIndexed { i, _ -> i >= (page - 1) * 15 && i < page * 15 },
                 perPage = 15,
                 total = dataResponsePaging?.size ?: 0,
             )))
         }
     }

     // Reached only when no usable folder exists.
     return retrofit2.Response.success(apiResponseBound)
}
