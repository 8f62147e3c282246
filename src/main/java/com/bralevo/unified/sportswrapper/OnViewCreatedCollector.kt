package com.bralevo.unified.sportswrapper

private class OnViewCreatedCollector(private val receiver: Any) : suspend (String) -> Unit
{
    // values are only collected, nothing is done with them
    override suspend fun invoke(url: String) = Unit
}
