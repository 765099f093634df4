/*
 * Declares a class with no fields or methods of its own.
 */
package com.garrivik.nine.basic_data;

public class Target {
}
