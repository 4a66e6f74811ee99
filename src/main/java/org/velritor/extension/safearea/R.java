package org.velritor.extension.safearea;

public final class R {
    private R() {}
}
