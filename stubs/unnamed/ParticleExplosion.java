package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the particle effect library: the setters chain as the real ones do, and explode
 * draws nothing.
 */
public class ParticleExplosion {

    public ParticleExplosion(Activity activity, int maxParticles, int drawableRes, long timeToLive) {
    }

    public ParticleExplosion setSpeedRange(float minSpeedX, float maxSpeedX, float minSpeedY, float maxSpeedY) {
        return this;
    }

    public ParticleExplosion setGravity(float acceleration, int angle) {
        return this;
    }

    public ParticleExplosion setRotation(int minAngle, int maxAngle) {
        return this;
    }

    public ParticleExplosion setRadius(float radius) {
        return this;
    }

    public ParticleExplosion setFadeDuration(long millis) {
        return this;
    }

    public ParticleExplosion addModifier(AlphaModifier modifier) {
        return this;
    }

    public void explode(View view, int particles) {
    }
}
