package com.tellaza;

public final class R {
}
