package unnamed;

/**
 * Where an Ottai sensor's activation stands (OttaiGattCallback.activationStage); NONE while no
 * activation is under way.
 */
public enum ActivationStage {
    NONE
}
