/*
 * Declares an empty class with no constructor parameters, members or supertypes.
 */
package ru.quavotia.mult.base.network

class GenericInterceptor
