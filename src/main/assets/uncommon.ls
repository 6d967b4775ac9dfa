scipy
scikit-learn
