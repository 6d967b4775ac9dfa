/*
 * Parcelable contract with width, height and other int and float getters, one boolean getter, and
 * two int setters.
 */
package m3;

import android.os.Parcelable;

public interface a_2 extends Parcelable {
    int A();

    void B(int value);

    float D();

    float G();

    int O();

    int Q();

    boolean S();

    int U();

    int X();

    int getHeight();

    int getWidth();

    int s();

    float t();

    int w();

    void x(int value);

    int y();

    int z();
}
