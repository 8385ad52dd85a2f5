/*
 * Sealed, so a when over it covers Success, Error and Failure; Failure carries no data and is one
 * shared object.
 */
package com.lanbera.guamovie.http

/**
 * Outcome of one API call as the fetchers emit it: the response, or the reason it failed.
 */
sealed class ResultState<out T> {
    data class Success<out T>(@JvmField val data: T) : ResultState<T>()

    data class Error(@JvmField val exception: Exception) : ResultState<Nothing>()

    object Failure : ResultState<Nothing>()
}
