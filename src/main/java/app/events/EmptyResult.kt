package app.events

/**
 * A result that carries no value: it only says that something happened.
 */
object EmptyResult
