package unnamed

internal suspend fun DialogBuilder.readElement(scope: ReadScope): ElementNode {
    val reader = lexer as TokenLexer
    // Dispatch on the code of the next token.
    return when (reader.peekToken().toInt()) {
        // Codes 1 and 0 both read a primitive and differ only in the flag passed.
        1 -> readPrimitive(true)
        0 -> readPrimitive(false)
        6 -> readNested(scope)
        8 -> readCollection()
        else -> reader.fail("Can't begin reading element, unexpected token")
    }
}
