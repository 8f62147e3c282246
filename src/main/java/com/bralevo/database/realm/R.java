package com.bralevo.database.realm;

public final class R
{

}
