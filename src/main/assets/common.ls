numpy
requests
pandas
matplotlib
