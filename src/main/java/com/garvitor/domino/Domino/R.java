package com.garvitor.domino.Domino;

public final class R {
	public static final class drawable {
		public final static int icon = 0x7f010000;

		public final static int ouya_icon = 0x7f010001;
	}
}
