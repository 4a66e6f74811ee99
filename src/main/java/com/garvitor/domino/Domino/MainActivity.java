/*
 * Launch activity that inherits all behavior from GameActivity without changes.
 */
package com.garvitor.domino.Domino;

import org.velritor.lime.GameActivity;

public class MainActivity extends GameActivity
{
}
