package be.weltedex.service.factory

enum class HttpCode(val code: Int) {
    NO_INTERNET(0),
    OK(200),
    BAD_REQUEST(400),
    UNAUTHORIZED(401),
    FORBIDDEN(403),
    NOT_FOUND(404),
    UNPROCESSABLE_ENTITY(422),
    INTERNAL_SERVER_ERROR(500);

    companion object {
        /**
         * Throws for a status code that has no entry.
         */
        fun value(code: Int): HttpCode = values().first { it.code == code }
    }
}
