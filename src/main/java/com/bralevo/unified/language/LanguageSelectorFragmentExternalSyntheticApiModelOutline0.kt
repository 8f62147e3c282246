package com.bralevo.unified.language

// Empty holder for a build-generated API outline class
class LanguageSelectorFragmentExternalSyntheticApiModelOutline0
