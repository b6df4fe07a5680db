/*
 * Sends a workspace token to the API for validation and awaits the result.
 */
package be.weltedex.service.api

suspend fun ApiRepository.validateToken(token: String) =
    apiService.validateWorkSpaceToken(token).await()
